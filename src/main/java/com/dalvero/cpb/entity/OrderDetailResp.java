/*
 * Adds only the Serializable marker to OrderMainBean; all of its data comes from that parent.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderDetailResp extends OrderMainBean implements Serializable {
}
