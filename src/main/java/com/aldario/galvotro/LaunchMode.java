/*
 * Names four launch modes as plain constants, with no fields or behavior.
 */
package com.aldario.galvotro;

public enum LaunchMode {
    NORMAL,
    NEW_LEARNING,
    BACK_FROM_PLAYGROUND,
    STUCK_ON_LEARNING
}
