package sdk.push.accs.loader;

/**
 * Holds the class loader the push SDK's classes are loaded from, for reflective calls into the
 * SDK.
 */
public class ClassLoaderHolder {
    public static ClassLoaderHolder instance;
    public ClassLoader classLoader;

    public ClassLoaderHolder() {
        this.classLoader = ClassLoaderHolder.class.getClassLoader();
    }

    public static synchronized ClassLoaderHolder getInstance() {
        if (instance == null) {
            instance = new ClassLoaderHolder();
        }
        return instance;
    }

    public ClassLoader getClassLoader() {
        return this.classLoader;
    }
}
