package resources;

/**
 * Fixed arrays of attribute ids, shared through public static fields.
 */
public final class ResourceIds {
    public static final int[] attrIdsFirst = {2130968936, 2130968937, 2130968938, 2130968939, 2130968940,
            2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947};

    public static final int[] attrIdsSecond = {2130969035};

    public static final int[] attrIdsThird = {2130969556, 2130969557, 2130969558, 2130969559};
}
