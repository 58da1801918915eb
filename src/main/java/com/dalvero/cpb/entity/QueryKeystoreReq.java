/*
 * Empty class with no fields or methods.
 */
package com.dalvero.cpb.entity;

public class QueryKeystoreReq {
}
