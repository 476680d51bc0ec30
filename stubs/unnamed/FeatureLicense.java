/*
 * Stand-in for the product's licence service, which is not part of this source. It grants no feature:
 * every feature stays off, and nothing may turn one on.
 */
package unnamed;

public class FeatureLicense {

    public static boolean isFeatureEnabled(int feature) {
        return false;
    }
}
