/*
 * Four constant task states: running, failed, success and not started.
 */
package com.elrara.playground.data.model.git;

public enum GitTaskType {
    RUNNING, FAILED, SUCCESS, NOT_START
}
