package app.animation;

import dev.selmeza.oto.englizya.R;

/** The ids the Carbon widget bindings look their marker, icon and check views up by. */
public final class ResourceIds {
    public static final int carbon_checkBox = R.id.carbon_checkBox;
    public static final int carbon_itemIcon = R.id.carbon_itemIcon;
    public static final int carbon_marker = R.id.carbon_marker;
    public static final int carbon_marker2 = R.id.carbon_marker2;
    public static final int carbon_marker3 = R.id.carbon_marker3;
    public static final int carbon_radioButton = R.id.carbon_radioButton;

    private ResourceIds() {
    }
}
