/*
 * Mirrors, as a JNA structure, a native table of callback function pointers for a state machine
 * observer. It has one slot per observer event plus a uniffiFree hook. Native code reads the slots
 * by position in the declared field order, so the Kotlin layout must match the foreign struct
 * exactly. The ByValue subclass lets the table cross the boundary by value, and uniffiSetValue
 * copies every slot from another instance into this one.
 */
package com.welverio.dlplayer

import com.sun.jna.Structure

/**
 * JNA lays out the fields in exactly this listed order. Reordering it, or the constructor
 * parameters, without changing the native struct would make native code invoke the wrong callback
 * for an event.
 */
@Structure.FieldOrder("onBooleanInputValueChange", "onCustomEvent", "onError", "onInputFired", "onNumericInputValueChange", "onStart", "onStateEntered", "onStateExit", "onStop", "onStringInputValueChange", "onTransition", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineObserver(
    @JvmField internal var onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null, 
    @JvmField internal var onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null, 
    @JvmField internal var onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null, 
    @JvmField internal var onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null, 
    @JvmField internal var onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null, 
    @JvmField internal var onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null, 
    @JvmField internal var onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null, 
    @JvmField internal var onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null, 
    @JvmField internal var onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null, 
    @JvmField internal var onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null, 
    @JvmField internal var onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null, 
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null, 
) : Structure() {
    // Holds the same twelve slots, but is marked Structure.ByValue so JNA passes the struct
    // contents inline rather than a pointer to them.
    class UniffiByValue(
        onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null, 
        onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null, 
        onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null, 
        onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null, 
        onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null, 
        onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null, 
        onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null, 
        onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null, 
        onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null, 
        onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null, 
        onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null, 
        uniffiFree: UniffiCallbackInterfaceFree? = null, 
    ): UniffiVTableCallbackInterfaceStateMachineObserver(onBooleanInputValueChange, onCustomEvent, onError, onInputFired, onNumericInputValueChange, onStart, onStateEntered, onStateExit, onStop, onStringInputValueChange, onTransition, uniffiFree, ), Structure.ByValue

   // Overwrites all twelve slots with the other table's references, one assignment per field, so a
   // null slot in other becomes null here.
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStateMachineObserver) {
        onBooleanInputValueChange = other.onBooleanInputValueChange
        onCustomEvent = other.onCustomEvent
        onError = other.onError
        onInputFired = other.onInputFired
        onNumericInputValueChange = other.onNumericInputValueChange
        onStart = other.onStart
        onStateEntered = other.onStateEntered
        onStateExit = other.onStateExit
        onStop = other.onStop
        onStringInputValueChange = other.onStringInputValueChange
        onTransition = other.onTransition
        // uniffiFree is copied along with the event slots, so this table carries the same release
        // callback as other.
        uniffiFree = other.uniffiFree
    }

}
