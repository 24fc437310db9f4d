/*
 * A bean with one string property, which object mappers can create with no arguments and fill
 * through its setter.
 */
package com.aldario.galvotro.model;

/**
 * Placeholder record written under a user's "refreshMock" node, so that the write makes the
 * database sync the user node; identifier is all it carries.
 */
public class RefreshMockRecord {

    private String identifier;

    public RefreshMockRecord() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
