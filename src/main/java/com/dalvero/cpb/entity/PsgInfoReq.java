/*
 * Adds nothing to PsgInfo; it inherits every field and accessor unchanged.
 */
package com.dalvero.cpb.entity;

public class PsgInfoReq extends PsgInfo {
}
