/*
 * Holds one entry of a bottom action menu as an immutable value: a title, an icon resource number,
 * a BottomActionType, an optional item the action acts on and optional confirmation text.
 * BottomActionAdapter reads only the title and icon to draw a row, while the other fields travel
 * with the entry to whatever handles the chosen action. Equality, hashing and the text form all
 * cover the same five fields.
 */
package app.projects.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomAction {
    private final String actionTitle;

    private final int actionIcon;

    private final BottomActionType actionType;

    /**
     * Any object or null; its own equals and hashCode decide whether two entries hold the same
     * item.
     */
    private final Object item;

    private final String confirmation;

    /**
     * The title and type are checked first, and a null for either throws at once; item and
     * confirmation may be null.
     */
    public BottomAction(String actionTitle, int actionIcon, BottomActionType actionType, Object item, String confirmation) {
        Intrinsics.checkNotNullParameter(actionTitle, "actionTitle");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.actionTitle = actionTitle;
        this.actionIcon = actionIcon;
        this.actionType = actionType;
        this.item = item;
        this.confirmation = confirmation;
    }

    // Default-arguments constructor: mask bit 8 leaves out item, bit 16 leaves out confirmation.
    public BottomAction(String actionTitle, int actionIcon, BottomActionType actionType, Object item, String confirmation, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 24 (8 | 16) passes null for both item and confirmation whatever
        // values arrived, while a mask of 0 keeps both as given.
        this(actionTitle, actionIcon, actionType, (mask & 8) != 0 ? null : item, (mask & 16) != 0 ? null : confirmation);
    }

    public final int getActionIcon() {
        return this.actionIcon;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final BottomActionType getActionType() {
        return this.actionType;
    }

    public final String getConfirmation() {
        return this.confirmation;
    }

    public final Object getItem() {
        return this.item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomAction)) {
            return false;
        }
        BottomAction other = (BottomAction) obj;

        if (!Intrinsics.areEqual(this.actionTitle, other.actionTitle)) {
            return false;
        }
        if (this.actionIcon != other.actionIcon) {
            return false;
        }
        // The enum type is compared by identity, which matches its equals.
        if (this.actionType != other.actionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmation, other.confirmation)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals with a multiplier of 31, so equal entries hash
        // alike; a null item or confirmation adds 0 at its step.
        int result = 0;
        result = (31 * result) + this.actionTitle.hashCode();
        result = (31 * result) + Integer.hashCode(this.actionIcon);
        result = (31 * result) + this.actionType.hashCode();
        result = (31 * result) + (this.item == null ? 0 : this.item.hashCode());
        result = (31 * result) + (this.confirmation == null ? 0 : this.confirmation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BottomAction(actionTitle=" + this.actionTitle + ", actionIcon=" + this.actionIcon + ", actionType=" + this.actionType + ", item=" + this.item + ", confirmation=" + this.confirmation + ')';
    }
}
