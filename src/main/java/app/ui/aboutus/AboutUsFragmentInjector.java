package app.ui.aboutus;

/**
 * BaseHiltBindingFragment casts its generated component to this type on the first attach.
 * AboutUsFragment has no injected fields, so inject takes no fragment.
 */
public interface AboutUsFragmentInjector {
    void inject();
}
