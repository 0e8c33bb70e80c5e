/*
 * Marks the user mapper for the annotation-filtered scanner, which registers it as a bean.
 */
package com.example.repository;

import com.example.entity.User;
import com.framework.orm.mybatis.mapper.BaseMapperDao;
import com.framework.orm.mybatis.mapper.MyBatisAnnotation;

@MyBatisAnnotation
public interface UserDao extends BaseMapperDao<User, Long> {
}
