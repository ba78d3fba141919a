/*
 * Empty final class with no fields, methods or nested types.
 */
package com.obrinex.wallpaper.background;

public final class MyApplication_ComponentTreeDeps {
}
