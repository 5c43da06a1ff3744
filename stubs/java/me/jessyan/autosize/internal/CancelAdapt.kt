// Stands in for AndroidAutoSize's opt-out marker (me.jessyan.autosize.internal.CancelAdapt): an activity that
// implements it keeps the system's own density. There is no screen adaptation to opt out of here.
package me.jessyan.autosize.internal

interface CancelAdapt
