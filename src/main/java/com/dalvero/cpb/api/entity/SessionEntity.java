/*
 * Declares SessionEntity, a class with no fields or methods.
 */
package com.dalvero.cpb.api.entity;

public class SessionEntity {

}
