package com.dratemex.model;

/**
 * 生成并发布会诊详细实体
 */
public class StartMDTConsultModel {
}
