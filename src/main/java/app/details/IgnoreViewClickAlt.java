package app.details;

import android.view.View;

/**
 * Same no-op View handler as IgnoreViewClick, kept as its own singleton.
 */
public final class IgnoreViewClickAlt extends gf.m_2 implements ff.l_2 {
    public static final IgnoreViewClickAlt INSTANCE = new IgnoreViewClickAlt();

    public IgnoreViewClickAlt() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        gf.k_2.f((View) obj, "it");
        return ue.m_2.a;
    }
}
