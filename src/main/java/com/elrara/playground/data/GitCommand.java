/*
 * Constants naming git command kinds and three GitHub-related request kinds.
 */
package com.elrara.playground.data;

public enum GitCommand {
    STATUS, INIT, ADD, COMMIT, ADD_ORIGIN, PUSH, NEW_BRANCH, LOG, CHECKOUT, DIFF,

    GET_GITHUB_REPO, CREATE_GITHUB_REPO, GET_GITHUB_PAGE
}
