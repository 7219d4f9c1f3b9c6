/*
 * Fixed build metadata: release build type with debug off and an empty flavor, plus package name
 * and version identifiers, inlined wherever they are read.
 */
package ucrop.network;

public final class UcropBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yalantis.ucrop";
  /**
   * @deprecated Use {@link #LIBRARY_PACKAGE_NAME} instead
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.yalantis.ucrop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "2.2.8-native";
}
