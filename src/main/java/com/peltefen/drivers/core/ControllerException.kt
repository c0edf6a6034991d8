/*
 * An exception type that carries only a message string.
 */
package com.peltefen.drivers.core

class ControllerException(messageException: String) : Exception(messageException)
