/*
 * Outcome of the last service check, kept in ServiceRegistry.status.
 */
package app.maintenance

enum class ServiceStatus { SUCCESS, ERROR }
