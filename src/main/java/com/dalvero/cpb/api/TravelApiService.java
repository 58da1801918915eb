package com.dalvero.cpb.api;

/**
 * 主服务接口（TravelApi 未调用其方法）
 */
public interface TravelApiService {
}
