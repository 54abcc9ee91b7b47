/*
 * Empty model class that declares no fields or methods of its own.
 */
package com.dratemex.model;

public class ContactExtModel {
}
