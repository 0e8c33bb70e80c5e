/*
 * Holds a user row's id and name; the name carries an Excel label that is read at run time.
 */
package com.example.entity;

import com.framework.orm.annotation.Excel;

public class User {

	private Long id;

	@Excel("Name")
	private String name;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
