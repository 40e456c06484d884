package app.fragments;

import y5.b_2;
import y5.c_2;

public final class ModesInitCallback implements c_2
{
    public static final ModesInitCallback INSTANCE
            = new ModesInitCallback();

    @Override
    public final void a(final b_2 status)
    {
        int flag = ModesSoundFragment.DEFAULT_FLAG;
    }
}
