/*
 * Paged search over debug actions, filtered by routine text and terminal, each filter applied only
 * when given.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.DebugActionDAO;
import com.dalvafen.server.data.model.tms.DebugAction;

import java.util.List;

import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class DebugActionDAOImpl extends BaseDAOImpl<DebugAction, Long> implements DebugActionDAO {

	@Override
	public List<DebugAction> search(Long terminal, String routine, int startIndex, int maxResults) throws PersistenceException {
		
		CriteriaQuery<DebugAction> cq = criteriaQuery();
		Root<DebugAction> root = getRoot(cq);
		
		// An empty conjunction matches every row, and each filter added to its expressions is
		// ANDed in; for routine "boot2" the added pattern is %BOOT2%, compared against the
		// upper-cased column, so Boot2 matches.
		Predicate where = criteriaBuilder().conjunction();
		
		//filter by routine name, in any case
		if(routine != null && !routine.isEmpty()){
			where.getExpressions().add(
					criteriaBuilder().like(criteriaBuilder().upper(root.<String>get("routine")), "%"+routine.toUpperCase()+"%")
					);
		}
		
		// A null, zero or negative terminal adds no terminal filter.
		if(terminal != null && terminal > 0){
			where.getExpressions().add(
					criteriaBuilder().equal(root.get("entity"), terminal)
					);
		}
		
		// Sorting by id gives a fixed order, so startIndex and maxResults page consistently.
		cq.where(where).orderBy(criteriaBuilder().asc(root.get("id")));
		
		TypedQuery<DebugAction> query = query(cq);
		// startIndex is a zero-based row offset.
		query.setFirstResult(startIndex);
		query.setMaxResults(maxResults);
		return query.getResultList();
	}

}
