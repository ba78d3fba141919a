package app.search;

/**
 * A shared no-op callback, and one instance serves every caller.
 */
public final class EmptyAction extends gf.m_2 implements ff.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object e() {
        return ue.m_2.a;
    }
}
