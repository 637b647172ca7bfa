/*
 * Enumeration of quit reasons, with numeric values fetched from native code at class load;
 * swigToEnum maps a native code back to the matching constant.
 */
package com.tang.meetingsdk;

public final class QuitReason {
  public final static QuitReason forceleft = new QuitReason("forceleft", meetingsdkJNI.QuitReason_forceleft_get());
  public final static QuitReason selfleft = new QuitReason("selfleft", meetingsdkJNI.QuitReason_selfleft_get());
  public final static QuitReason servers_stopped = new QuitReason("servers_stopped", meetingsdkJNI.QuitReason_servers_stopped_get());
  public final static QuitReason too_many_users = new QuitReason("too_many_users", meetingsdkJNI.QuitReason_too_many_users_get());
  public final static QuitReason host_terminate_meeting = new QuitReason("host_terminate_meeting", meetingsdkJNI.QuitReason_host_terminate_meeting_get());
  public final static QuitReason host_kick_out = new QuitReason("host_kick_out", meetingsdkJNI.QuitReason_host_kick_out_get());
  public final static QuitReason network_disconnect = new QuitReason("network_disconnect", meetingsdkJNI.QuitReason_network_disconnect_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static QuitReason swigToEnum(int swigValue) {
    // Example: with seven constants, a value of 3 checks swigValues[3] first; if that slot's value
    // differs, the loop tries all seven before throwing.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Unknown codes fail loudly, so callers mapping native values must expect
    // IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + QuitReason.class + " with value " + swigValue);
  }

  private QuitReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Used by every constant here; it also moves swigNext past the value.
   */
  private QuitReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Built after the seven constants exist, so none of its slots is null.
   */
  private static QuitReason[] swigValues = { forceleft, selfleft, servers_stopped, too_many_users, host_terminate_meeting, host_kick_out, network_disconnect };
  private static int swigNext = 0;
}
