/*
 * Implements the paged Debug search as a JPA criteria query built with helpers inherited from
 * BaseDAOImpl, optionally matching the entity column and ordering by id.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.DebugDAO;
import com.dalvafen.server.data.model.tms.Debug;

import java.util.List;

import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class DebugDAOImpl extends BaseDAOImpl<Debug, Long> implements DebugDAO {

	@Override
	public List<Debug> search(Long terminal, int startIndex, int maxResults) throws PersistenceException {
		
		CriteriaQuery<Debug> cq = criteriaQuery();
		Root<Debug> root = getRoot(cq);
		
		Predicate where = criteriaBuilder().conjunction();
		
		// A null, zero or negative terminal adds no term, so the search then spans every terminal.
		if(terminal != null && terminal > 0){
			where.getExpressions().add(
					criteriaBuilder().equal(root.get("entity"), terminal)
					);
		}
		
		// A fixed ascending id order makes the paging repeatable, e.g. startIndex 20 with
		// maxResults 10 returns the 21st to 30th rows.
		cq.where(where).orderBy(criteriaBuilder().asc(root.get("id")));
		
		TypedQuery<Debug> query = query(cq);
		query.setFirstResult(startIndex);
		query.setMaxResults(maxResults);
		return query.getResultList();
	}

	

}
