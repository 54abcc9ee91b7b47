package com.dratemex.model

/**
 * 实体类-查对model类
 */
class CheckModel
