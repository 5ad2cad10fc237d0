/*
 * Session rows keyed by token, written with merge so storing an existing token overwrites its
 * user.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.SessionDAO;
import com.dalvafen.server.data.model.Session;
import com.dalvafen.server.data.model.User;

import javax.persistence.EntityNotFoundException;

import org.springframework.stereotype.Repository;

@Repository
public class SessionDAOImpl extends BaseDAOImpl<Session, String> implements SessionDAO {

	@Override
	public void storeSession(User user, String token) {
		Session session = new Session();
		session.setToken(token);
		session.setUser(user);
		// An unsaved Session with an existing token is still accepted, because merge copies it
		// onto the stored row.
		merge(session);
	}

	@Override
	public void deleteSession(String token) {
		Session session = findById(token);
		if(session != null){
			// remove needs the managed instance that findById returns; an unknown token is
			// ignored.
			entityManager.remove(session);
		}
	}

	@Override
	public void validateSession(String token) {
		if(findById(token) == null){
			throw new EntityNotFoundException("No session for token " + token);
		}
	}
}
