/*
 * Empty interface that declares no methods or constants.
 */
package analytics;

public interface Registry {
}
