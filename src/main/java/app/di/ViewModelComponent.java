package app.di;

/**
 * ViewModelCImpl fills in the inherited methods, including the key-to-provider map.
 */
public abstract class ViewModelComponent  implements ha.e_2,
    la.d_2.b_2,
    oa.a_2 { 
}
