/*
 * Loads the country, state and city tree from the bundled asset areajson/loclist.json, keeps it in
 * a static field, and answers lookups against it. loadAreas parses the asset once with Gson and
 * inserts "----" placeholder entries at the head of the state and city lists. findArea and
 * getStates both call loadAreas first, so whichever runs first reads the asset and later calls
 * reuse the cached tree. findArea matches country, then state, then city by code, and returns a
 * Location holding the names of the levels it matched.
 */
package com.tencent.wetalk.minepage.modify;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;

public final class AreaRepository {
   public static final AreaRepository INSTANCE;
   /**
    * Holds the parsed tree, placeholders included, after the first load and is null before it. If
    * Gson returns null the field stays null, so the next call reads the asset again.
    */
   private static CountryList cachedAreas;

   private AreaRepository() {
   }

   /**
    * Returns the cached tree when it is set. Otherwise it reads the whole asset as UTF-8 text,
    * parses it into a CountryList, adds the placeholder entries, stores the result and returns it.
    * It can return null when the JSON parses to null.
    */
   public final CountryList loadAreas(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      if(cachedAreas != null) {
         CountryList cached = cachedAreas;
         if(cached == null) {
            Intrinsics.throwNpe();
         }

         return cached;
      } else {
         Resources resources = context.getResources();
         Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
         InputStream stream;
         try {
            // An IOException from opening the asset, such as a missing file, is rethrown unchanged
            // through sneakyThrow, so it leaves this method even though the method declares no
            // checked exception.
            stream = resources.getAssets().open("areajson/loclist.json");
         } catch (IOException e) {
            throw sneakyThrow(e);
         }
         Intrinsics.checkExpressionValueIsNotNull(stream, "context.resources.assets…(\"areajson/loclist.json\")");
         InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
         BufferedReader reader;
         if((Object)streamReader instanceof BufferedReader) {
            reader = (BufferedReader)(Object)streamReader;
         } else {
            // Wraps the reader in a buffer of 8192 characters before the whole text is read.
            reader = new BufferedReader(streamReader, 8192);
         }

         // cause records any failure from readText, so closeFinally can close the reader without
         // hiding that failure. Closing the BufferedReader also closes the asset stream beneath
         // it, and this happens on success and on error.
         Throwable cause = null;

         String json;
         try {
            json = TextStreamsKt.readText(reader);
         } catch (Throwable e) {
            cause = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(reader, cause);
         }

         // Gson fills CountryList and CountryItem through their @SerializedName keys (Country,
         // Code, Name, State). The lists it builds are changed in place by the loop below.
         cachedAreas = (new Gson()).fromJson(json, CountryList.class);
         CountryList areas = cachedAreas;
         if(areas != null) {
            Iterable countries = (Iterable)areas.getCountries();
            if(countries != null) {
               Iterator countryIterator = countries.iterator();

               while(countryIterator.hasNext()) {
                  CountryItem country = (CountryItem)countryIterator.next();
                  List states = country.getStates();
                  // A country whose state list is null is left as it is.
                  if(states != null) {
                     // A single unnamed state only gets a placeholder city; otherwise a placeholder state is prepended too
                     if(states.size() == 1 && ((CountryInfo)states.get(0)).getName() == null) {
                        List cities = ((CountryInfo)states.get(0)).getCities();
                        if(cities != null) {
                           cities.add(0, new CityItem("----", (String)null, 2, (DefaultConstructorMarker)null));
                        }
                     } else {
                        // Example: states [A, B] become [----, A, B]. The loop below then gives
                        // ----, A and B each a leading ---- city, so the placeholder state's new
                        // empty list ends up as [----].
                        states.add(0, new CountryInfo("----", (String)null, (List)(new ArrayList())));
                        Iterable stateList = (Iterable)states;
                        Iterator stateIterator = stateList.iterator();

                        while(stateIterator.hasNext()) {
                           CountryInfo state = (CountryInfo)stateIterator.next();
                           List stateCities = state.getCities();
                           if(stateCities != null) {
                              stateCities.add(0, new CityItem("----", (String)null, 2, (DefaultConstructorMarker)null));
                           }
                        }
                     }
                  }
               }
            }
         }

         // Returns the field rather than a local variable, so a null parse result comes back as
         // null.
         return cachedAreas;
      }
   }

   /**
    * Turns codes into display names, and the first match wins at each level. A full match fills
    * all three names. If no city matches, the result has the country and state names. If no state
    * matches, it has only the country name. A null countryCode or an unknown country gives a
    * Location with no name set.
    */
   public final Location findArea(Context context, String countryCode, String stateCode, String cityCode) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      if(countryCode == null) {
         // Mask 7 leaves all three names to Location's own defaults.
         return new Location((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
      } else {
         CountryList areas = this.loadAreas(context);
         CountryItem countryCandidate;
         if(areas != null) {
            Iterable countries = (Iterable)areas.getCountries();
            if(countries != null) {
               Iterator countryIterator = countries.iterator();

               while(true) {
                  if(countryIterator.hasNext()) {
                     countryCandidate = (CountryItem)countryIterator.next();
                     // areEqual is a null-safe exact comparison, so a country whose code is null
                     // never matches here, because countryCode is known to be non-null.
                     if(!Intrinsics.areEqual(countryCandidate.getCode(), countryCode)) {
                        continue;
                     }
                  } else {
                     countryCandidate = (CountryItem)null;
                  }

                  CountryItem country = countryCandidate;
                  if(countryCandidate != null) {
                     Iterable states = (Iterable)country.getStates();
                     CountryInfo stateCandidate;
                     if(states != null) {
                        Iterator stateIterator = states.iterator();

                        while(true) {
                           if(stateIterator.hasNext()) {
                              stateCandidate = (CountryInfo)stateIterator.next();
                              CharSequence code = (CharSequence)stateCandidate.getCode();
                              boolean codeEmpty = false;
                              // A null code and a zero-length code both count as empty.
                              if(code != null && code.length() != 0) {
                                 codeEmpty = false;
                              } else {
                                 codeEmpty = true;
                              }

                              // A state without code matches only an empty requested code
                              if(codeEmpty) {
                                 CharSequence requested = (CharSequence)stateCode;
                                 // Example: a stateCode of null or "" selects the first state with
                                 // a null or empty code. A stateCode of "12" needs a state whose
                                 // code is exactly "12".
                                 if(stateCode != null && requested.length() != 0) {
                                    continue;
                                 }
                              } else if(!Intrinsics.areEqual(stateCandidate.getCode(), stateCode)) {
                                 continue;
                              }
                           } else {
                              stateCandidate = (CountryInfo)null;
                           }

                           CountryInfo state = stateCandidate;
                           if(stateCandidate != null) {
                              Iterable cities = (Iterable)state.getCities();
                              if(cities != null) {
                                 Iterator cityIterator = cities.iterator();

                                 while(true) {
                                    CityItem cityCandidate;
                                    if(cityIterator.hasNext()) {
                                       cityCandidate = (CityItem)cityIterator.next();
                                       // Cities have no empty-code rule. A null cityCode matches
                                       // the first city with a null code, which after loadAreas is
                                       // the ---- placeholder, so the city name comes back as ----
                                       // and isCityNameValid rejects it.
                                       if(!Intrinsics.areEqual(cityCandidate.getCode(), cityCode)) {
                                          continue;
                                       }
                                    } else {
                                       cityCandidate = (CityItem)null;
                                    }

                                    CityItem city = cityCandidate;
                                    if(cityCandidate != null) {
                                       return new Location(country.getName(), state.getName(), city.getName());
                                    }
                                    // No city matched, so control drops to the country-and-state
                                    // result below.
                                    break;
                                 }
                              }

                              // Mask 4 leaves only the city name to its default.
                              return new Location(country.getName(), state.getName(), (String)null, 4, (DefaultConstructorMarker)null);
                           }

                           // No state matched. Mask 6 leaves province and city to their defaults.
                           return new Location(country.getName(), (String)null, (String)null, 6, (DefaultConstructorMarker)null);
                        }
                     }

                     // Reached when the matched country's state list is null.
                     return new Location(country.getName(), (String)null, (String)null, 6, (DefaultConstructorMarker)null);
                  }
                  // Reached when the country iterator ran out without a match.
                  break;
               }
            }
         }

         // Also reached when loadAreas returned null or the tree has no country list.
         return new Location((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
      }
   }

   /**
    * Returns the cached state list of the country with the given code, the same list object the
    * tree holds. It includes the placeholder state unless the country has a single unnamed state.
    * An unknown code or a null list gives Kotlin's read-only empty list.
    */
   public final List<CountryInfo> getStates(Context context, String countryCode) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
      CountryList areas = this.loadAreas(context);
      if(areas != null) {
         Iterable countries = (Iterable)areas.getCountries();
         if(countries != null) {
            Iterator countryIterator = countries.iterator();

            while(true) {
               CountryItem candidate;
               if(countryIterator.hasNext()) {
                  candidate = (CountryItem)countryIterator.next();
                  if(!Intrinsics.areEqual(candidate.getCode(), countryCode)) {
                     continue;
                  }
               } else {
                  candidate = (CountryItem)null;
               }

               CountryItem country = candidate;
               if(candidate != null) {
                  List<CountryInfo> states = country.getStates();
                  if(states != null) {
                     return states;
                  }
               }
               break;
            }
         }
      }

      return CollectionsKt.emptyList();
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so the original exception object is thrown as it
      // is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }

   static {
      // The single instance is created when the class initialises. cachedAreas starts out null
      // until the first load.
      AreaRepository instance = new AreaRepository();
      INSTANCE = instance;
   }
}
