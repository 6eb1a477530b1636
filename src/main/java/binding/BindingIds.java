package binding;

/**
 * Ids of the data-binding variables, as the generated BR class gives them. _all (0) stands for a
 * change of every property; all and dirtyId are the same id.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int dirtyId = _all;
    public static final int checked = 1;
    public static final int listener = 2;
    public static final int news = 3;
    public static final int notification = 4;
    public static final int position = 5;
    public static final int response = 6;
    public static final int viewModel = 7;

    private BindingIds() {
    }
}
