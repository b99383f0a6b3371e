/*
 * Zero-argument factory whose kind decides what invoke returns: ad view and overlay helpers, ad
 * controllers, the unit value, decoded strings, a REST service proxy or a fallback holder. Each
 * kind has one shared static instance. The service kind reads the base URL from ServiceRegistry
 * and requires it to end in a slash. It then builds converter and call-adapter lists for the
 * current runtime platform, checks the PackageCleaner interface and returns a dynamic proxy that
 * routes calls to a ServiceInvocationHandler.
 */
package ads;

import adcontrol.AdController;
import adcontrol.AdViewController;

import app.maintenance.PackageCleaner;
import app.maintenance.ServiceRegistry;
import app.overlay.OverlayManager;
import app.overlay.ViewSetup;

import codec.Decoder;

import converter.JsonConverterFactory;

import core.UnitValue;

import functions.Action0;

import http.HttpClient;
import http.Url;
import http.UrlBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import json.JsonMapper;

import lambda.LambdaBase;

import model.FallbackHolder;

import rest.AdapterFactory;
import rest.DefaultConverters;
import rest.ExecutorAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverters;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

public final class AppFactory extends LambdaBase implements Action0 {
    /**
     * One shared instance per kind, 0 to 9. Most kinds create a new object on every invoke; kind 5
     * returns the shared unit value.
     */
    public static final AppFactory viewControllerFactory = new AppFactory(0);
    public static final AppFactory viewSetupFactory = new AppFactory(1);
    public static final AppFactory overlayManagerFactory = new AppFactory(2);
    public static final AppFactory bannerFactory = new AppFactory(3);
    public static final AppFactory interstitialFactory = new AppFactory(4);
    public static final AppFactory unitFactory = new AppFactory(5);
    public static final AppFactory baseUrlFactory = new AppFactory(6);
    public static final AppFactory serviceNameFactory = new AppFactory(7);
    public static final AppFactory serviceFactory = new AppFactory(8);
    public static final AppFactory fallbackFactory = new AppFactory(9);
    public final int kind;

    public AppFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kinds 3 and 4 both get a plain new AdController; the switch makes no difference between
     * them.
     */
    public final AdController createController() {
        switch (this.kind) {
            case 3:
                return new AdController();
            default:
                return new AdController();
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new AdViewController();
            case 1:
                return new ViewSetup();
            case 2:
                return new OverlayManager();
            case 3:
                return createController();
            case 4:
                return createController();
            case 5:
                return UnitValue.INSTANCE;
            case 6:
                {
                    String text;
                    // The inner switch tests kind again: kind 6 decodes one string and kind 7
                    // falls to the default string.
                    switch (kind) {
                        case 6:
                            text = Decoder.decode("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs");
                            break;
                        default:
                            text = Decoder.decode("Y2hlY2sucGhw");
                            break;
                    }
                    return text;
                }
            case 7:
                {
                    String text;
                    switch (kind) {
                        case 6:
                            text = Decoder.decode("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs");
                            break;
                        default:
                            text = Decoder.decode("Y2hlY2sucGhw");
                            break;
                    }
                    return text;
                }
            case 8:
                {
                    // Builds the REST service proxy for the API interface
                    RuntimePlatform platform = RuntimePlatform.current;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String baseUrl = (String) ServiceRegistry.baseUrl.getValue();
                    // A null base URL fails here with the message baseUrl == null.
                    Objects.requireNonNull(baseUrl, "baseUrl == null");
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, baseUrl);
                    Url url = urlBuilder.build();
                    List pathSegments = url.pathSegments;
                    // The last path segment must be empty, meaning the URL ends in a slash. A base
                    // path ending in /api/ passes; one ending in /api throws.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + url);
                    }
                    JsonMapper mapper = new JsonMapper();
                    converterFactories.add(new JsonConverterFactory(mapper));
                    HttpClient client = new HttpClient();
                    // The executor adapter factory is always added. The future adapter factory is
                    // placed before it only when default methods are supported.
                    Executor executor = platform.callbackExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    ExecutorAdapterFactory executorFactory = new ExecutorAdapterFactory(executor);
                    boolean defaultMethodsSupported = platform.defaultMethodsSupported;
                    adapterFactories.addAll(defaultMethodsSupported ? Arrays.asList(new AdapterFactory[]{FutureAdapterFactory.INSTANCE, executorFactory}) : Collections.singletonList(executorFactory));
                    // The capacity counts the built-in converter, the JSON factory and, with
                    // default methods, the optional converters. Example: with default methods, 1 +
                    // 1 + 1 = 3 entries in the order DefaultConverters, JsonConverterFactory,
                    // OptionalConverters.
                    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (defaultMethodsSupported ? 1 : 0));
                    converters.add(new DefaultConverters());
                    converters.addAll(converterFactories);
                    converters.addAll(defaultMethodsSupported ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
                    // Both lists are wrapped as unmodifiable before they are handed to the client.
                    RestClient retrofit = new RestClient(client, url, Collections.unmodifiableList(converters),
                            Collections.unmodifiableList(adapterFactories), executor, false);
                    if (!PackageCleaner.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque arrayDeque = new ArrayDeque<>(1);
                    arrayDeque.add(PackageCleaner.class);
                    // Breadth-first walk over PackageCleaner and every interface it extends. A
                    // generic interface stops the build with a message naming it and, if it is a
                    // parent, also naming the API interface.
                    while (!arrayDeque.isEmpty()) {
                        Class<?> cls = (Class) arrayDeque.removeFirst();
                        if (cls.getTypeParameters().length != 0) {
                            StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                            sb.append(cls.getName());
                            if (cls != PackageCleaner.class) {
                                sb.append(" which is an interface of ");
                                sb.append(PackageCleaner.class.getName());
                            }
                            throw new IllegalArgumentException(sb.toString());
                        }
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    }
                    // With eager validation, each non-static method is loaded in advance; default
                    // methods are skipped when the platform supports them.
                    if (retrofit.validateEagerly) {
                        RuntimePlatform platform2 = RuntimePlatform.current;
                        for (Method method : PackageCleaner.class.getDeclaredMethods()) {
                            if ((!platform2.defaultMethodsSupported || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadMethod(method);
                            }
                        }
                    }
                    // Every call on the returned proxy goes to a ServiceInvocationHandler that
                    // holds the configured client.
                    return (PackageCleaner) Proxy.newProxyInstance(PackageCleaner.class.getClassLoader(), new Class[]{PackageCleaner.class},
                            new ServiceInvocationHandler(retrofit));
                }
            default:
                // Kind 9 and any unknown kind give a new FallbackHolder.
                return new FallbackHolder();
        }
    }
}
