/*
 * Integer identifiers for color resources: a grey scale from Grey_50 to Grey_900, plus two colors
 * for a player stream name, one normal and one playing.
 */
package unnamed;

public final class ColorResources {
  public static final int Grey_100 = 0x7f06000c;
  public static final int Grey_200 = 0x7f06000d;
  public static final int Grey_300 = 0x7f06000e;
  public static final int Grey_400 = 0x7f06000f;
  public static final int Grey_50 = 0x7f060010;
  public static final int Grey_500 = 0x7f060011;
  public static final int Grey_600 = 0x7f060012;
  public static final int Grey_700 = 0x7f060013;
  public static final int Grey_800 = 0x7f060014;
  public static final int Grey_900 = 0x7f060015;

  public static final int simple_player_stream_name_normal = 0x7f0600cd;

  public static final int simple_player_stream_name_playing = 0x7f0600ce;

}
