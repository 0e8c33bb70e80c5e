/*
 * User service with no members of its own: its operations come from BaseService, and it is tagged
 * with a log label.
 */
package com.example.service;

import com.example.entity.User;
import com.framework.orm.annotation.LogMsg;
import com.framework.orm.mybatis.service.BaseService;

import org.springframework.stereotype.Service;

@Service
@LogMsg(value = "users", function = "user")
public class UserService extends BaseService<User, Long> {
}
