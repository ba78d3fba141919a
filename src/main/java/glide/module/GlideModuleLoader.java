/*
 * Turns a class name into a GlideModule by reflection: it loads the class, calls its no-argument
 * constructor and checks that the result implements GlideModule. A missing class becomes an
 * IllegalArgumentException, any reflective construction failure becomes a RuntimeException
 * carrying its cause through throwInstantiationError, and an object that is not a GlideModule
 * becomes a RuntimeException naming it.
 */
package glide.module;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    public static GlideModule parseModule(String className) {
        Object module;
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
            module = moduleClass;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // Needs a no-argument constructor; getDeclaredConstructor finds a private one, but
            // newInstance then fails with IllegalAccessException.
            module = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            GlideModuleLoader.throwInstantiationError(moduleClass, e);
            // throwInstantiationError always throws; throw null only tells the compiler this
            // branch ends.
            throw null;
        } catch (IllegalAccessException e) {
            GlideModuleLoader.throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            GlideModuleLoader.throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            GlideModuleLoader.throwInstantiationError(moduleClass, e);
            throw null;
        }
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    public static void throwInstantiationError(
            Class moduleClass, ReflectiveOperationException cause) {
        throw new RuntimeException(("Unable to instantiate GlideModule implementation for " + moduleClass), cause);
    }
}
