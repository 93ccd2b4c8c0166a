package extloader;

import java.lang.reflect.Constructor;

/** Finds an optional extractor class by name and its constructor for the given parameter types. */
public final class ExtractorLoader {
    private final String className;
    private final Class<?>[] parameterTypes;

    public ExtractorLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    public Constructor<? extends extractor.MediaExtractor> loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(extractor.MediaExtractor.class).getConstructor(parameterTypes);
    }
}
