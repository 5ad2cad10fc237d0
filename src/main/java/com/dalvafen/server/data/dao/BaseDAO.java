/*
 * Common DAO contract: find by primary key, insert a new object, or merge one.
 */
package com.dalvafen.server.data.dao;

public interface BaseDAO<T, ID> {
	T findById(ID id);

	void persist(T entity);

	T merge(T entity);
}
