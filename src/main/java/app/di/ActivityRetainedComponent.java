package app.di;

/**
 * Has no methods of its own; ActivityRetainedCImpl implements everything it inherits.
 */
public abstract class ActivityRetainedComponent  implements ha.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2,
    oa.a_2 { 
}
