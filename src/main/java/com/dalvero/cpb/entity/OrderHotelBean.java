/*
 * Adds only the Serializable marker to OrderHotel and declares no members of its own.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderHotelBean extends OrderHotel implements Serializable {
}
