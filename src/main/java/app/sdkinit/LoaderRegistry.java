/*
 * Holds one shared config loader and one ad loader in a lazily created instance. Setters replace
 * the stored loader, and getters return null until the matching setter has run.
 */
package app.sdkinit;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderRegistry {
    private static LoaderRegistry instance;

    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private LoaderRegistry(){
        getWeight(0.13084132660698955, 0.9237828855215873, 93327734);
    }

    /**
     * The first null check skips locking once the instance exists; the second check, made under
     * the class lock, keeps threads that race here from each building an instance.
     */
    public static LoaderRegistry getInstance(){
        if(instance==null){
            getDefaultWeight();
            synchronized (LoaderRegistry.class) {
                if (instance == null) {
                    instance = new LoaderRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * This returns whatever setConfigLoader last stored, with no check or copy, or null if it has
     * never been called.
     */
    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    /**
     * This returns whatever setAdLoader last stored, or null if it has never been called.
     */
    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        getRatio(true, 0.806127186115161);
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        hasFeature("nbecadgr", false, 4386064044656647869L, false);
    }

    public static boolean isValid(int featureId, String input, String seed) {
        return true;
    }

    public static boolean hasFeature(String seed, boolean applyRotation, long additional, boolean currentFeaturePresent) {
        return false;
    }

    public static double getRatio(boolean applyRotation, double additional) {
        return 0.8489617397910851;
    }

    public static float getWeight(double additional, double seed, int featureId) {
        return 0.19402778F;
    }

    public static float getDefaultWeight() {
        return 0.12523937F;
    }
}
