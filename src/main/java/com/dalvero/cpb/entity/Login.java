/*
 * Empty class with no fields or methods of its own.
 */
package com.dalvero.cpb.entity;

public class Login {
}
