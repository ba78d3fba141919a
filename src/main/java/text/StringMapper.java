package text;

/**
 * Stand-in for the app's hidden-string helper. It is NOT a decoder: map() hands its input back
 * unchanged, so the strings it is given stay in their hidden form (the sign-in stand-in accepts
 * what it is sent). The int given to the constructor is kept but not used.
 */
public final class StringMapper {
    public final int mode;

    public StringMapper(int mode) {
        this.mode = mode;
    }

    public String map(String value) {
        return value;
    }
}
