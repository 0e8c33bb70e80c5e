/*
 * Generic create, read, update and delete contract for entity type T keyed by ID, with
 * map-parameterized search, optionally paged through PageBounds.
 */
package com.framework.orm.mybatis.mapper;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;
import java.util.Map;

public interface BaseMapperDao<T, ID> {

	 void save(T entity);

	 void update(T entity);

	 void delete(ID id);

	T get(ID id);

	List<T> search(Map<String, Object> parameters, PageBounds page);

	List<T> search(Map<String, Object> parameters);
}
