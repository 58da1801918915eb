/*
 * Subclass of PsgInfo that adds no members.
 */
package com.dalvero.cpb.entity;

public class Passenger extends PsgInfo {
	
}
