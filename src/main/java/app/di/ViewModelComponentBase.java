package app.di;

/**
 * Gathers the view model entry points implemented by ViewModelComponentImpl.
 */
public abstract class ViewModelComponentBase implements me.c_2.b_2, pe.a_2
{
}
