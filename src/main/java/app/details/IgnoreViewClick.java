package app.details;

import android.view.View;

/**
 * Takes a View and does nothing else; the single INSTANCE is reused.
 */
public final class IgnoreViewClick extends gf.m_2 implements ff.l_2 {
    public static final IgnoreViewClick INSTANCE = new IgnoreViewClick();

    public IgnoreViewClick() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((View) obj, "it");
        return ue.m_2.a;
    }
}
