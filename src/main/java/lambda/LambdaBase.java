/*
 * Lambda base for this package; the arity goes straight to o4.LambdaBase.
 */
package lambda;

public abstract class LambdaBase extends o4.LambdaBase {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
