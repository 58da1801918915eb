/*
 * Subclass of OrderPlane with no members of its own; it is the element type of OrderMainBean's
 * flight list.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderPlaneBean extends OrderPlane implements Serializable {
}
