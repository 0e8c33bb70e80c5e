/*
 * Generic transactional service that implements BaseMapperDao by running MyBatis statements
 * through the SqlSession inherited from SqlSessionDaoSupport. The constructor records the entity
 * class, and each operation builds a statement id from a class name via getMapperPath plus a
 * "Dao." method suffix.
 */
package com.framework.orm.mybatis.service;

import com.framework.common.utils.Arrays;
import com.framework.common.utils.Strings;
import com.framework.orm.mybatis.mapper.BaseMapperDao;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("baseService")
public abstract class BaseService<T, ID> extends SqlSessionDaoSupport implements BaseMapperDao<T, ID> {

	private Class<T> entityClass = null;

	/**
	 * Passes the bean named sqlSessionFactory to the superclass, which getSqlSession relies on for
	 * every query.
	 */
	@Resource(name = "sqlSessionFactory")
	public void setSuperSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}

	/**
	 * Resolves the entity class from the first type argument of the subclass's generic superclass.
	 */
	@SuppressWarnings("unchecked")
	public BaseService() {

		Type type = this.getClass().getGenericSuperclass();

		// When the runtime class does not directly extend BaseService with type arguments,
		// entityClass stays null and get, search and delete cannot build their ids.
		if (type instanceof ParameterizedType) {
			Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
			this.entityClass = (Class<T>) typeArguments[0];
		}
	}

	@Override
	public T get(ID id) {
		return getSqlSession().selectOne(getMapperPath(getMapperPath(entityClass.getName())) + "Dao.get", id);
	}

	@Override
	public List<T> search(Map<String, Object> parameters) {

		// Example: com.app.entity.User gives com.app.repository.UserDao.search.
		return getSqlSession().selectList(getMapperPath(entityClass.getName()) + "Dao.search", parameters);
	}

	@Override
	public List<T> search(Map<String, Object> parameters, PageBounds page) {

		return getSqlSession().selectList(getMapperPath(entityClass.getName()) + "Dao.search", parameters, page);
	}

	@Override
	public void save(T entity) {

		// Uses the argument's runtime class rather than entityClass, so the namespace follows the
		// object actually passed.
		getSqlSession().insert(getMapperPath(entity.getClass().getName()) + "Dao.save", entity);

	}

	@Override
	public void update(T entity) {
		getSqlSession().update(getMapperPath(entity.getClass().getName()) + "Dao.update", entity);

	}

	@Override
	public void delete(ID id) {
		getSqlSession().delete(getMapperPath(entityClass.getName()) + "Dao.delete", id);

	}

	public void deleteByIds(ID[] ids) {
		// An empty array returns at once; otherwise each id gets its own delete call inside the
		// class-level transaction.
		if (Arrays.isEmpty(ids)) {
			return;
		}
		for (ID id : ids) {
			delete(id);
		}
	}

	/**
	 * Maps an entity class name to its mapper namespace prefix.
	 */
	public String getMapperPath(String name) {
		return Strings.replace(name, ".entity.", ".repository.");
	}

}
