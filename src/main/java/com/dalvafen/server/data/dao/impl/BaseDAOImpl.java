/*
 * Generic JPA implementation of the DAO contract that subclasses reuse by fixing the type
 * parameters. The entity class is read once from the subclass's declared generic arguments and
 * drives find, criteria-query creation and query roots, so subclasses build criteria queries
 * through these helpers without naming their entity class.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.BaseDAO;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.springframework.core.GenericTypeResolver;

public abstract class BaseDAOImpl<T, ID> implements BaseDAO<T, ID> {

	@PersistenceContext
	protected EntityManager entityManager;

	/**
	 * For EntityDAOImpl, declared as BaseDAOImpl<Entity, Long>, element 0 resolves to
	 * Entity.class.
	 */
	@SuppressWarnings("unchecked")
	private final Class<T> type = (Class<T>) GenericTypeResolver.resolveTypeArguments(getClass(), BaseDAOImpl.class)[0];

	@Override
	public T findById(ID id) {
		return entityManager.find(type, id);
	}

	@Override
	public void persist(T entity) {
		entityManager.persist(entity);
	}

	@Override
	public T merge(T entity) {
		return entityManager.merge(entity);
	}

	protected CriteriaBuilder criteriaBuilder() {
		return entityManager.getCriteriaBuilder();
	}

	protected CriteriaQuery<T> criteriaQuery() {
		return criteriaBuilder().createQuery(type);
	}

	protected Root<T> getRoot(CriteriaQuery<T> cq) {
		return cq.from(type);
	}

	protected TypedQuery<T> query(CriteriaQuery<T> cq) {
		return entityManager.createQuery(cq);
	}
}
