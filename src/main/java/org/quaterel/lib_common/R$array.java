/*
 * Holds int ids for eight array resources, listed in name order with ids rising down the list. The
 * private constructor makes the class a holder of values only.
 */
package org.quaterel.lib_common;

public final class R$array {
  public static int branch_string_array = 2130903040;

  public static int lunar_first_of_month = 2130903042;

  public static int lunar_str = 2130903043;

  public static int solar_festival = 2130903044;

  public static int solar_term = 2130903045;

  public static int special_festivals = 2130903046;

  public static int tradition_festival = 2130903047;

  public static int trunk_string_array = 2130903048;

  private R$array() {}
}
