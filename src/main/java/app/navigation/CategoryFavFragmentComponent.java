package app.navigation;

/**
 * CategoryFavFragmentBase casts its generated component to this type on the first attach.
 * CategoryFavFragment has no injected fields, so inject takes no fragment.
 */
public interface CategoryFavFragmentComponent {
    void inject();
}
